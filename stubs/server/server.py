#!/usr/bin/env python3
"""Stand-in for the trading app's backend: the Retrofit services (account, user, trade, funds,
quotes, news, messages, banners, calendar), the trade paths and the quote websocket.
Python 3 standard library only; listens on 127.0.0.1. Usage: server.py --port N (0 = free port);
prints "PORT <n>" on its first stdout line when ready. State lives in memory; lists come from
data.json beside this file."""
import argparse, base64, hashlib, json, os, random, re, select, struct, sys, threading, time
from datetime import datetime, timedelta
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs

DATA = {}
LOCK = threading.RLock()
USERS = {}        # userId -> user dict
SESSIONS = {}     # auth token -> userId
CODES = {}        # phone -> (code, expiry)
SMS = random.Random(11)  # verification codes: a seeded sequence, so a run's codes can be typed
PRICES = {}       # code -> quote state
KLINES = {}       # (code, period seconds) -> bars, oldest first
UPLOADS = {}      # id -> (content type, bytes)
SEQ = {'user': 10000, 'mt4': 8000000, 'ticket': 500000, 'fund': 900000, 'upload': 0}
WS_PATH = '/ws/quotation'
MAX_BODY = 8 << 20


class ApiError(Exception):
    def __init__(self, message, code=-1):
        Exception.__init__(self, message)
        self.code = code


class Raw(object):
    def __init__(self, body, ctype='application/json; charset=utf-8', status=200):
        self.body, self.ctype, self.status = body, ctype, status


def next_id(kind):
    with LOCK:
        SEQ[kind] += 1
        return SEQ[kind]


def now_str(t=None):
    return datetime.fromtimestamp(time.time() if t is None else t).strftime('%Y-%m-%d %H:%M:%S')


def parse_date(s):
    """Accepts yyyy-MM-dd, yyyy-MM-dd HH:mm:ss, yyyyMMdd or epoch seconds/ms; None when empty.
    Range ends are exclusive: the app already sends the day after the last one shown."""
    s = (s or '').strip()
    if not s:
        return None
    if s.isdigit() and len(s) >= 10:
        v = int(s)
        return v / 1000.0 if v > 10 ** 11 else float(v)
    for fmt in ('%Y-%m-%d %H:%M:%S', '%Y-%m-%d', '%Y%m%d', '%Y/%m/%d'):
        try:
            return datetime.strptime(s, fmt).timestamp()
        except ValueError:
            pass
    raise ApiError('日期格式错误: ' + s)


def num(v, default=0.0):
    try:
        return float(v)
    except (TypeError, ValueError):
        return default


def page_of(items, page, size, first=1):
    size = max(1, min(int(num(size, 20)), 500))
    page = max(first, int(num(page, first)))
    start = (page - first) * size
    return items[start:start + size]


# ---------------------------------------------------------------- quotes
def sym(code):
    s = PRICES.get(code)
    if s is None:
        raise ApiError('没有该产品: %s' % code)
    return s


def init_prices():
    t = time.time()
    for d in DATA['symbols']:
        p = d['price']
        n = d['digits']
        PRICES[d['code']] = dict(d, bid=p, ask=rnd(p + d['spread'], n), open=p, high=rnd(p + d['step'] * 5, n),
                                 low=rnd(p - d['step'] * 5, n), lastClose=rnd(p - d['step'] * 3, n), time=t)


def rnd(v, digits):
    return round(v, digits)


def tick(rng):
    """One bounded random-walk step for every symbol, then pending orders and stops are checked."""
    with LOCK:
        t = time.time()
        for s in PRICES.values():
            b = s['bid'] + rng.uniform(-1, 1) * s['step']
            if b < s['min'] or b > s['max']:
                b = s['bid'] - (b - s['bid'])
            b = rnd(min(max(b, s['min']), s['max']), s['digits'])
            s['bid'], s['ask'], s['time'] = b, rnd(b + s['spread'], s['digits']), t
            s['high'], s['low'] = max(s['high'], b), min(s['low'], b)
        for u in USERS.values():
            check_orders(u)


def ticker(stop):
    rng = random.Random(7)
    while not stop.wait(1.0):
        tick(rng)


def quote(s):
    return {'code': s['code'], 'name': s['name'], 'excode': s['group'], 'exname': DATA['groups'][s['group']],
            'buy': s['bid'], 'sell': s['ask'], 'last': s['bid'], 'open': s['open'], 'high': s['high'],
            'low': s['low'], 'lastClose': s['lastClose'], 'quoteTime': int(s['time'] * 1000), 'status': 1}


def quote_info(s):
    q = quote(s)
    r = {k: str(q[k]) for k in ('code', 'name', 'excode', 'exname', 'buy', 'sell', 'last', 'open', 'high', 'low', 'quoteTime', 'status')}
    r.update(shortName=s['code'], lastclose=str(s['lastClose']), volume='0', **{'from': 'MT4'})
    return r


PERIODS = {'1': 60, '5': 300, '15': 900, '30': 1800, '60': 3600, '240': 14400, '1440': 86400, 'week': 604800}


def bars(code, period):
    """Bars of one symbol and period, oldest first; history is made once, the last bar follows the price."""
    s = sym(code)
    key = (code, period)
    now = int(time.time()) // period * period
    with LOCK:
        b = KLINES.get(key)
        if b is None:
            rng, c, b = random.Random('%s-%d' % key), s['bid'], []
            step = s['step'] * min(20, max(1, (period // 60) ** 0.5))
            for i in range(400):
                o = min(max(c + rng.uniform(-1, 1) * step, s['min']), s['max'])
                hi, lo = max(o, c) + rng.random() * step / 2, min(o, c) - rng.random() * step / 2
                b.append({'time': now - i * period, 'open': o, 'close': c, 'high': hi, 'low': lo, 'volume': rng.randint(100, 5000)})
                c = o
            b.reverse()
            KLINES[key] = b
        for _ in range(400):
            if b[-1]['time'] >= now:
                break
            c = b[-1]['close']
            b.append({'time': b[-1]['time'] + period, 'open': c, 'close': c, 'high': c, 'low': c, 'volume': 0})
        del b[:-600]
        last = b[-1]
        last['close'] = s['bid']
        last['high'], last['low'] = max(last['high'], s['bid']), min(last['low'], s['bid'])
        last['volume'] += 1
        return [dict(x) for x in b]


def kline_item(code, x, digits):
    return {'code': code, 'time': x['time'] * 1000, 'open': rnd(x['open'], digits), 'close': rnd(x['close'], digits),
            'high': rnd(x['high'], digits), 'low': rnd(x['low'], digits), 'volume': x['volume']}


# ---------------------------------------------------------------- users and auth
def user_info(u):
    keys = ('id', 'userId', 'userToken', 'nickname', 'avatar', 'email', 'realName', 'phone', 'idCard', 'certStatus',
            'accountLevel', 'bankStatus', 'bankName', 'bankCard', 'tranAccount', 'isNew')
    return {k: u.get(k) for k in keys}


def find_user(login):
    for u in USERS.values():
        if login and login in (u['phone'], u['name'], u['tranAccount']):
            return u
    return None


def new_session(u):
    token = hashlib.sha1(('%s-%s-%s' % (u['userId'], time.time(), random.random())).encode()).hexdigest()
    SESSIONS[token] = u['userId']
    u['session'] = token
    return token


def auth(headers):
    with LOCK:
        uid = SESSIONS.get(headers.get('x-auth-token') or '')
        if uid is None:
            tok = headers.get('X-IDENTIFY-TOKEN')
            for u in USERS.values():
                if tok and u['userToken'] == tok:
                    uid = u['userId']
        return USERS.get(uid)


def need(req):
    if req.user is None:
        raise ApiError('请先登录', 401)
    return req.user


def check_code(phone, code):
    c = CODES.get(phone)
    if not code or c is None or c[1] < time.time() or c[0] != code:
        raise ApiError('验证码错误或已过期')
    del CODES[phone]


def check_phone(phone):
    if not re.match(r'^1\d{10}$', phone or ''):
        raise ApiError('手机号格式不正确')


def check_pwd(pwd):
    if len(pwd or '') < 6:
        raise ApiError('密码至少6位')


def create_user(phone, name='', password=''):
    uid = next_id('user')
    u = {'id': uid, 'userId': 'U%d' % uid, 'userToken': hashlib.md5(('%s%s' % (uid, random.random())).encode()).hexdigest(),
         'name': name or phone, 'nickname': name or phone[-4:], 'avatar': '', 'email': '', 'realName': '', 'phone': phone,
         'idCard': '', 'certStatus': 0, 'accountLevel': '标准账户', 'bankStatus': '0', 'bankName': '', 'bankCard': '',
         'tranAccount': str(next_id('mt4')), 'mt4Password': password, 'password': password, 'isNew': 1, 'points': 0,
         'signDay': '', 'balance': 0.0, 'credit': 0.0, 'orders': [], 'history': [], 'funds': [], 'read': set()}
    USERS[u['userId']] = u
    add_fund(u, 'Payment', DATA['initialBalance'], kind='开户赠金', state='Finished')
    return u


def add_fund(u, ttype, amount, platform='', kind='', state='Submited'):
    f = {'id': str(next_id('fund')), 'transactionType': ttype, 'state': state, 'depositAmount': 0.0, 'withdrawAmount': 0.0,
         'paymentAmount': 0.0, 'payPlatformName': platform, 'kindName': kind, 'createTime': now_str(), 't': time.time()}
    f[{'Deposit': 'depositAmount', 'Withdraw': 'withdrawAmount'}.get(ttype, 'paymentAmount')] = round(amount, 2)
    if state == 'Finished' or ttype == 'Withdraw':
        u['balance'] = round(u['balance'] + (-amount if ttype == 'Withdraw' else amount), 2)
    u['funds'].append(f)
    return f


def login_result(req, u):
    new_session(u)
    req.user = u
    return user_info(u)


def r_login(req):
    u = find_user(req.p('loginName'))
    if u is None:
        raise ApiError('用户不存在')
    if u['password'] != req.p('password'):
        raise ApiError('密码错误')
    u['isNew'] = 0
    return login_result(req, u)


def r_free_login(req):
    phone = req.p('mobile')
    check_phone(phone)
    check_code(phone, req.p('verCode'))
    u = find_user(phone)
    if u is None:
        u = create_user(phone)
    else:
        u['isNew'] = 0
    return login_result(req, u)


def r_register(req):
    phone, name, pwd = req.p('phone'), req.p('name'), req.p('password')
    check_phone(phone)
    check_pwd(pwd)
    if find_user(phone):
        raise ApiError('该手机号已注册')
    check_code(phone, req.p('validateCode'))
    u = create_user(phone, name, pwd)
    u['realName'] = name
    return login_result(req, u)


def r_one_key(req):
    if not req.p('loginToken'):
        raise ApiError('一键登录失败')
    raise ApiError('一键登录不可用，请使用验证码登录')


def r_code(req):
    phone = req.p('phone')
    check_phone(phone)
    kind = req.p('type')
    if kind in ('Register',) and find_user(phone):
        raise ApiError('该手机号已注册')
    if kind in ('ResetPassword',) and not find_user(phone):
        raise ApiError('用户不存在')
    code = '%06d' % SMS.randint(0, 999999)
    CODES[phone] = (code, time.time() + 600)
    print('CODE %s %s' % (phone, code), file=sys.stderr, flush=True)
    return Result(None, '验证码已发送(%s)' % code)


def r_reset_pwd(req):
    u = find_user(req.p('phoneNo'))
    if u is None:
        raise ApiError('用户不存在')
    check_pwd(req.p('newPwd'))
    check_code(u['phone'], req.p('code'))
    u['password'] = req.p('newPwd')
    return Result(None, '密码已重置')


def r_set_pwd(req):
    u = need(req)
    if u['password'] != req.p('origin'):
        raise ApiError('原密码错误')
    check_pwd(req.p('newPwd'))
    if req.p('newPwd') != req.p('verifyPwd'):
        raise ApiError('两次输入的密码不一致')
    u['password'] = req.p('newPwd')
    return Result(None, '密码修改成功')


def r_mobile_reset(req):
    u = need(req)
    phone = req.p('mobile')
    check_phone(phone)
    if find_user(phone):
        raise ApiError('该手机号已被使用')
    check_code(phone, req.p('verCode'))
    u['phone'] = phone
    return Result(None, '手机号修改成功')


def r_mt4_reset(req):
    u = need(req)
    if req.p('accountNumber') != u['tranAccount']:
        raise ApiError('MT4账号不正确')
    check_pwd(req.p('password'))
    check_code(u['phone'], req.p('verCode'))
    u['mt4Password'] = req.p('password')
    return Result(None, 'MT4密码修改成功')


def r_user_detail(req):
    return user_info(need(req))


def r_nickname(req):
    u = need(req)
    if not req.p('nickname').strip():
        raise ApiError('昵称不能为空')
    u['nickname'] = req.p('nickname').strip()
    return Result(None, '修改成功')


def r_email(req):
    u = need(req)
    if not re.match(r'^[^@\s]+@[^@\s]+\.\w+$', req.p('email')):
        raise ApiError('邮箱格式不正确')
    u['email'] = req.p('email')
    return u['email']


def r_realname(req):
    u = need(req)
    name, idnum = req.p('realName').strip(), req.p('idNum').strip().upper()
    if not name:
        raise ApiError('请输入真实姓名')
    if not re.match(r'^\d{17}[\dX]$', idnum):
        raise ApiError('身份证号码格式不正确')
    for k in ('idFrontImg', 'idBehindImg'):
        if req.p(k) and req.p(k) not in UPLOADS:
            raise ApiError('证件照片无效，请重新上传')
    if req.p('email'):
        r_email(req)
    u.update(realName=name, idCard=idnum[:4] + '*' * 10 + idnum[-4:], certStatus=1)
    return Result(None, '实名认证成功')


def luhn(card):
    total = 0
    for i, ch in enumerate(reversed(card)):
        d = int(ch) * (2 if i % 2 else 1)
        total += d - 9 if d > 9 else d
    return total % 10 == 0


def r_bank(req):
    u = need(req)
    card = re.sub(r'\s', '', req.p('accountNo'))
    if not re.match(r'^\d{12,19}$', card) or not luhn(card):
        raise ApiError('银行卡号无效', -5)
    if not req.p('bankBranch'):
        raise ApiError('请选择开户支行')
    u.update(bankCard=card, bankName=req.p('bankBranch'), bankStatus='1', bankAddress=req.p('bankAddress'))
    return Result(None, '银行卡已保存')


def r_upload(req):
    u = need(req)
    if not req.files:
        raise ApiError('没有上传文件')
    ctype, data = list(req.files.values())[0]
    fid = 'F%d' % next_id('upload')
    UPLOADS[fid] = (ctype, data)
    if req.path.endswith('/avatar/upload-full'):
        u['avatar'] = '/uploads/' + fid
    return {'id': fid}


def r_uploaded(req):
    f = UPLOADS.get(req.path.rsplit('/', 1)[-1])
    if f is None:
        return Raw(b'not found', 'text/plain', 404)
    return Raw(f[1], f[0] or 'application/octet-stream')


def r_attend(req):
    u = need(req)
    today = datetime.now().strftime('%Y-%m-%d')
    if u['signDay'] == today:
        raise ApiError('今天已签到')
    u['signDay'], u['points'] = today, u['points'] + 10
    return u['points']


def r_device(req):
    if not req.p('id'):
        raise ApiError('设备号为空')
    return req.p('id')


def r_jpush(req):
    if not req.p('registrationId'):
        raise ApiError('registrationId为空')
    return Result(None, 'ok')


def r_encrypt(req):
    key = hashlib.md5(str(time.time()).encode()).hexdigest()[:16]
    return {'key': key, 'cinfo': base64.b64encode(('%s|%s' % (key, int(time.time()))).encode()).decode()}


# ---------------------------------------------------------------- funds
def r_deposit(req):
    u = need(req)
    if req.p('accountNumber') != u['tranAccount']:
        raise ApiError('交易账号不正确')
    pay = [p for p in DATA['payments'] if p['type'] == req.p('payType')]
    amount = num(req.p('amount'), -1)
    if not pay:
        raise ApiError('支付方式不可用')
    if not pay[0]['inMinimum'] <= amount <= pay[0]['inMaximum']:
        raise ApiError('入金金额需在%s到%s美元之间' % (pay[0]['inMinimum'], pay[0]['inMaximum']))
    f = add_fund(u, 'Deposit', amount, pay[0]['name'])
    url = req.base + '/pay/deposit'
    return '<form action="%s" method="get"><input type="hidden" name="id" value="%s"/></form>' % (url, f['id'])


def r_pay_page(req):
    fid = req.p('id')
    with LOCK:
        for u in USERS.values():
            for f in u['funds']:
                if f['id'] == fid and f['transactionType'] == 'Deposit' and f['state'] == 'Submited':
                    f['state'] = 'Finished'
                    u['balance'] = round(u['balance'] + f['depositAmount'], 2)
                    return Raw(('<html><body>支付成功 %.2f USD</body></html>' % f['depositAmount']).encode(), 'text/html; charset=utf-8')
    return Raw('<html><body>订单不存在或已支付</body></html>'.encode(), 'text/html; charset=utf-8', 404)


def r_withdraw(req):
    u = need(req)
    if req.p('accountNumber') != u['tranAccount']:
        raise ApiError('交易账号不正确')
    if not u['bankCard']:
        raise ApiError('请先绑定银行卡')
    amount, cfg = num(req.p('amount'), -1), DATA['withdrawConfig']
    if not cfg['outMinimum'] <= amount <= cfg['outMaximum']:
        raise ApiError('出金金额需在%s到%s美元之间' % (cfg['outMinimum'], cfg['outMaximum']))
    if amount > account(u)['marginFree']:
        raise ApiError('可出金额不足')
    return add_fund(u, 'Withdraw', amount, u['bankName'])['id']


def r_withdraw_cancel(req):
    u = need(req)
    for f in u['funds']:
        if f['id'] == req.p('agentOrderNo') and f['transactionType'] == 'Withdraw':
            if f['state'] != 'Submited':
                raise ApiError('该申请已处理，不能撤销')
            f['state'] = 'Canceled'
            u['balance'] = round(u['balance'] + f['withdrawAmount'], 2)
            return f['id']
    raise ApiError('出金申请不存在')


def r_funds(req):
    u = need(req)
    if req.p('login') and req.p('login') != u['tranAccount']:
        raise ApiError('交易账号不正确')
    start, end = parse_date(req.p('startDate')), parse_date(req.p('endDate'))
    kind = req.p('payType')
    rows = [f for f in reversed(u['funds']) if (start is None or f['t'] >= start) and (end is None or f['t'] < end)
            and (not kind or f['transactionType'] == kind or (kind not in ('Deposit', 'Withdraw') and f['transactionType'] not in ('Deposit', 'Withdraw')))]
    off, size = max(0, int(num(req.p('page')))), max(1, min(int(num(req.p('pageSize'), 20)), 500))  # page is a row offset
    return {'list': [{k: v for k, v in f.items() if k != 't'} for f in rows[off:off + size]]}


# ---------------------------------------------------------------- trading
MARKET, PENDING = (0, 1), (2, 3, 4, 5)


def margin_of(code, lots):
    if sym(code)['group'] != 'WH':
        return lots * 1000
    return lots * (400 if 'USD' in code else 600)


def profit_of(o, price):
    code, v, d = o['symbol'], o['volume'], price - o['openPrice']
    if code in ('USOil', 'UKOil', 'XAGUSD', 'XAUUSD') or code.endswith('USD'):
        p = d * v / 100.0 * sym(code)['unit']
    elif code.startswith('USD'):
        p = d * v * 1000 / price
    elif code in ('DJ30', 'HK50'):
        p = d * v * 0.01 * {'DJ30': 5, 'HK50': 2}[code]
    else:
        base = PRICES.get(code[:3] + 'USD')
        p = d * v * 1000 * (base['bid'] if base else 1.0) / price
    return round(-p if o['cmd'] == 1 else p, 2)


def close_price(o):
    s = sym(o['symbol'])
    return s['bid'] if o['cmd'] == 0 else s['ask']


def refresh(o):
    if o['cmd'] in MARKET:
        o['closePrice'] = close_price(o)
        o['profit'] = profit_of(o, o['closePrice'])
    else:
        s = sym(o['symbol'])
        o['closePrice'] = s['ask'] if o['cmd'] in (2, 4) else s['bid']
    return o


def account(u):
    fl = margin = 0.0
    for o in u['orders']:
        if o['cmd'] in MARKET:
            fl += refresh(o)['profit'] + o['swaps']
            margin += margin_of(o['symbol'], o['volume'] / 100.0)
    equity = u['balance'] + u['credit'] + fl
    free = equity - margin
    return {'balance': round(u['balance'], 2), 'credit': u['credit'], 'equity': round(equity, 2), 'margin': round(margin, 2),
            'marginFree': round(free, 2), 'marginLevel': round(equity / margin * 100, 2) if margin else 0.0,
            'fL': round(fl, 2), 'prevMonthBalance': round(free, 2)}


def order_out(o):
    return {k: o[k] for k in ('ticket', 'symbol', 'cmd', 'volume', 'openPrice', 'openTime', 'closePrice', 'closeTime',
                              'sl', 'tp', 'swaps', 'commission', 'profit', 'comment', 'totalLots')}


def check_stops(o, price, side_buy):
    if o['sl'] and (price <= o['sl'] if side_buy else price >= o['sl']):
        return 'SL'
    if o['tp'] and (price >= o['tp'] if side_buy else price <= o['tp']):
        return 'TP'
    return None


def check_orders(u):
    for o in list(u['orders']):
        s = PRICES[o['symbol']]
        if o['cmd'] in PENDING:
            p = o['openPrice']
            hit = {2: s['ask'] <= p, 3: s['bid'] >= p, 4: s['ask'] >= p, 5: s['bid'] <= p}[o['cmd']]
            if hit:
                o['cmd'] = 0 if o['cmd'] in (2, 4) else 1
                o['openPrice'], o['openTime'] = (s['ask'] if o['cmd'] == 0 else s['bid']), int(time.time() * 1000)
        else:
            why = check_stops(o, close_price(o), o['cmd'] == 0)
            if why:
                do_close(u, o, o['volume'], '[%s]' % why.lower())


def do_close(u, o, volume, comment=''):
    refresh(o)
    part = dict(o, volume=volume, totalLots=volume / 100.0, closeTime=int(time.time() * 1000), comment=(o['comment'] + comment).strip())
    part['profit'] = profit_of(part, part['closePrice'])
    u['balance'] = round(u['balance'] + part['profit'] + part['swaps'], 2)
    u['history'].append(part)
    if volume >= o['volume']:
        u['orders'].remove(o)
    else:
        o['volume'] -= volume
        o['totalLots'] = o['volume'] / 100.0
        part['ticket'] = next_id('ticket')
    return part


def my_order(u, ticket):
    for o in u['orders']:
        if str(o['ticket']) == str(ticket):
            return o
    raise ApiError('订单不存在')


def check_sl_tp(cmd, ref, sl, tp):
    buy = cmd in (0, 2, 4)
    if sl and (sl >= ref if buy else sl <= ref):
        raise ApiError('止损价格不能%s于%s' % ('大' if buy else '小', ref))
    if tp and (tp <= ref if buy else tp >= ref):
        raise ApiError('止盈价格不能%s于%s' % ('小' if buy else '大', ref))


def r_order(req):
    u = need(req)
    with LOCK:
        s = sym(req.p('symbol'))
        cmd, lots = int(num(req.p('cmd'), -1)), round(num(req.p('volume')), 2)
        price, sl, tp = num(req.p('price')), num(req.p('sl')), num(req.p('tp'))
        if cmd not in MARKET + PENDING:
            raise ApiError('订单类型错误')
        if not 0.01 <= lots <= 100:
            raise ApiError('手数需在0.01到100之间')
        if cmd in MARKET:
            cur = s['ask'] if cmd == 0 else s['bid']
            dev = num(req.p('deviation'))
            if price and dev > 0 and abs(price - cur) > dev:
                raise ApiError('价格已变动，请重新下单')
            price = cur
        elif price <= 0 or not {2: price < s['ask'], 3: price > s['bid'], 4: price > s['ask'], 5: price < s['bid']}[cmd]:
            raise ApiError('挂单价格不符合挂单类型')
        price = rnd(price, s['digits'])
        check_sl_tp(cmd, price, sl, tp)
        if cmd in MARKET and margin_of(s['code'], lots) > account(u)['marginFree']:
            raise ApiError('可用保证金不足')
        o = {'ticket': next_id('ticket'), 'symbol': s['code'], 'cmd': cmd, 'volume': int(round(lots * 100)), 'openPrice': price,
             'openTime': int(time.time() * 1000), 'closePrice': 0.0, 'closeTime': 0, 'sl': sl, 'tp': tp, 'swaps': 0.0,
             'commission': 0.0, 'profit': 0.0, 'comment': req.p('comment'), 'totalLots': lots}
        u['orders'].append(refresh(o))
        return {'ticket': o['ticket'], 'symbol': o['symbol'], 'cmd': cmd, 'volume': lots, 'price': price,
                'openTime': o['openTime'], 'sl': sl, 'tp': tp}


def r_close(req):
    u = need(req)
    with LOCK:
        o = my_order(u, req.p('ticket'))
        if o['cmd'] not in MARKET:
            raise ApiError('挂单不能平仓，请撤单')
        vol = int(round(num(req.p('volume')) * 100))
        if vol <= 0 or vol > o['volume']:
            raise ApiError('平仓手数错误')
        return order_out(do_close(u, o, vol))


def r_cancel(req):
    u = need(req)
    with LOCK:
        o = my_order(u, req.p('ticket'))
        if o['cmd'] in MARKET:
            raise ApiError('持仓单不能撤销')
        u['orders'].remove(o)
        return Result(None, '撤单成功')


def r_modify(req):
    u = need(req)
    with LOCK:
        o = my_order(u, req.p('ticket'))
        sl, tp = num(req.p('sl')), num(req.p('tp'))
        check_sl_tp(o['cmd'], close_price(o) if o['cmd'] in MARKET else o['openPrice'], sl, tp)
        o['sl'], o['tp'] = sl, tp
        return Result(None, '设置成功')


def r_account(req):
    with LOCK:
        return account(need(req))


def in_range(o, start, end, key='closeTime'):
    t = o[key] / 1000.0
    return (start is None or t >= start) and (end is None or t < end)


def orders_query(req, pending):
    u = need(req)
    start, end = parse_date(req.p('fromDate')), parse_date(req.p('toDate'))
    with LOCK:
        rows = [order_out(refresh(o)) for o in u['orders'] if (o['cmd'] in PENDING) == pending and in_range(o, start, end, 'openTime')]
    rows.sort(key=lambda o: -o['openTime'])
    off, cnt = max(0, int(num(req.p('offset')))), max(1, min(int(num(req.p('count'), 20)), 10000))
    return rows[off:off + cnt]


def r_history(req):
    u = need(req)
    start, end = parse_date(req.p('fromDate')), parse_date(req.p('toDate'))
    rows = [order_out(o) for o in reversed(u['history']) if in_range(o, start, end)]
    off, cnt = max(0, int(num(req.p('offset')))), max(1, min(int(num(req.p('count'), 20)), 10000))
    return rows[off:off + cnt]


def r_history_page(req):
    u = need(req)
    if req.p('login') and req.p('login') != u['tranAccount']:
        raise ApiError('交易账号不正确')
    start, end = parse_date(req.p('fromDate')), parse_date(req.p('toDate'))
    codes = [c for c in req.p('symbol').split(',') if c]
    rows = [o for o in reversed(u['history']) if in_range(o, start, end) and (not codes or o['symbol'] in codes)]
    items = [dict(order_out(o), openTime=now_str(o['openTime'] / 1000.0), closeTime=now_str(o['closeTime'] / 1000.0))
             for o in page_of(rows, req.p('pageNo'), req.p('pageSize'))]
    return {'volume': round(sum(o['volume'] for o in rows) / 100.0, 2), 'profit': round(sum(o['profit'] + o['swaps'] for o in rows), 2),
            'resultList': items}


def duration(sec):
    sec = int(sec)
    return '%d天%d小时%d分' % (sec // 86400, sec % 86400 // 3600, sec % 3600 // 60) if sec >= 86400 else '%d小时%d分%d秒' % (sec // 3600, sec % 3600 // 60, sec % 60)


def r_analysis(req):
    u = need(req)
    start, end = parse_date(req.p('fromDate')), parse_date(req.p('toDate'))
    rows = [o for o in u['history'] if in_range(o, start, end)]
    pl = [o['profit'] + o['swaps'] for o in rows]
    wins, losses = [p for p in pl if p > 0], [p for p in pl if p <= 0]
    longs, shorts = [o for o in rows if o['cmd'] == 0], [o for o in rows if o['cmd'] == 1]
    lp, sp = sum(o['profit'] for o in longs), sum(o['profit'] for o in shorts)
    gold, silver = [o for o in rows if o['symbol'] == 'XAUUSD'], [o for o in rows if o['symbol'] == 'XAGUSD']
    vols, held = [o['volume'] / 100.0 for o in rows], [(o['closeTime'] - o['openTime']) / 1000.0 for o in rows]
    day_ago = time.time() - 86400
    return {'total': len(rows), 'totalPL': round(sum(pl), 2), 'avgPL': round(sum(pl) / len(pl), 2) if pl else 0.0,
            'profitInfo': {'profitNum': str(len(wins)), 'lossNum': str(len(losses)), 'winRate': round(len(wins) / len(pl), 4) if pl else 0.0,
                           'maxProfit': max(pl) if pl else 0.0, 'maxLoss': min(pl) if pl else 0.0, 'totalProfit': round(sum(wins), 2),
                           'totalLoss': round(sum(losses), 2), 'profitToLoss': '%d:%d' % (len(wins), len(losses)),
                           'lastDayPL': round(sum(o['profit'] for o in rows if o['closeTime'] / 1000.0 >= day_ago), 2)},
            'longShortInfo': {'longNum': str(len(longs)), 'shortNum': str(len(shorts)), 'longPL': round(lp, 2), 'shortPL': round(sp, 2),
                              'volumePreference': '做多' if len(longs) >= len(shorts) else '做空', 'profitPreference': '做多' if lp >= sp else '做空'},
            'productInfo': {'llgNum': str(len(gold)), 'llgPL': round(sum(o['profit'] for o in gold), 2), 'llsNum': str(len(silver)),
                            'llsPL': round(sum(o['profit'] for o in silver), 2), 'proVolumePreference': '伦敦金' if len(gold) >= len(silver) else '伦敦银',
                            'proPlPreference': '伦敦金' if sum(o['profit'] for o in gold) >= sum(o['profit'] for o in silver) else '伦敦银'},
            'tradeInfo': {'maxOpenVolume': max(vols) if vols else 0.0, 'minOpenVolume': min(vols) if vols else 0.0,
                          'avgOpenVolume': round(sum(vols) / len(vols), 2) if vols else 0.0, 'maxTime': duration(max(held) if held else 0),
                          'minTime': duration(min(held) if held else 0), 'avgTime': duration(sum(held) / len(held) if held else 0)}}


# ---------------------------------------------------------------- quotes over http
def r_market_info(req):
    # unit: the price step of the trade screens' +/- buttons; slippage: the distance their stops keep
    # from the price, and a market order's allowed deviation
    groups = {}
    for s in PRICES.values():
        groups.setdefault(s['group'], []).append({
            'code': s['code'], 'excode': s['group'], 'name': s['name'], 'unit': '%.*f' % (s['digits'], 10.0 ** -s['digits']), 'last': str(s['bid']),
            'lastClose': str(s['lastClose']), 'normalSell': 0, 'normalBuy': 0, 'normalnewSpread': s['spread'],
            'seniorSell': 0, 'seniorBuy': 0, 'seniornewSpread': s['spread'], 'mininSell': 0, 'mininBuy': 0,
            'mininewSpread': s['spread'], 'decimalCount': str(s['digits']), 'slippage': str(rnd(s['step'] * 2, s['digits'])),
            'contractUnit': str(s['unit'])})
    return [{'excode': g, 'tradeInfoList': groups.get(g, [])} for g in DATA['groups']]


def r_quotation(req):
    codes = [c for c in re.split(r'[,\s]+', req.p('code')) if c]
    with LOCK:
        return [quote_info(PRICES[c]) for c in codes if c in PRICES]


def r_kline(req):
    code, level = req.p('code'), req.p('level') or '1'
    if level not in PERIODS:
        raise ApiError('周期错误')
    s, b = sym(code), bars(code, PERIODS[level])
    begin = int(num(req.p('begin')))
    if begin > 10 ** 11:
        begin //= 1000
    if begin > 0:
        return [kline_item(code, x, s['digits']) for x in b if x['time'] >= begin][-400:]
    n = max(1, min(int(num(req.p('maxrecords'), 200)), 400))
    return [kline_item(code, x, s['digits']) for x in reversed(b[-n:])]


def r_timeline(req):
    code = req.p('code')
    s, b = sym(code), bars(code, 60)
    day = int(time.time()) - 86400 * max(1, min(int(num(req.p('period'), 1) or 1), 5))
    return [{'time': x['time'] * 1000, 'price': rnd(x['close'], s['digits'])} for x in b if x['time'] >= day]


# ---------------------------------------------------------------- content
def article_list(catid):
    cats = dict(DATA['newsCats'])
    for lst in DATA['strategyCats'].values():
        cats.update({str(c['id']): c['title'] for c in lst})
    if catid not in cats:
        return []
    seeds, base, out = DATA['articles'], int(time.time()) // 3600 * 3600, []
    for i in range(DATA['perCategory']):
        a = seeds[(i + int(catid)) % len(seeds)]
        out.append({'id': '%s%03d' % (catid, i + 1), 'catid': catid, 'title': '[%s] %s' % (cats[catid], a['title']),
                    'description': a['description'], 'created': now_str(base - i * 5400 - int(catid) * 60),
                    'imgurl': '/img/news/%d.png' % ((i % len(seeds)) + 1), 'tags': a['tags'], 'hits': str(100 + (i * 37 + int(catid)) % 900)})
    return out


def r_news_list(req):
    rows = []
    for c in req.p('catid').split(','):
        rows += article_list(c.strip())
    rows.sort(key=lambda a: a['created'], reverse=True)
    return [{k: a[k] for k in ('id', 'title', 'description', 'created', 'imgurl', 'tags', 'hits')}
            for a in page_of(rows, req.p('page'), req.p('num'))]


def find_article(aid):
    for n in range(3, 0, -1):
        catid = aid[:-n] if len(aid) > n else ''
        for a in article_list(catid):
            if a['id'] == aid:
                return a
    raise ApiError('文章不存在')


def r_news_detail(req):
    a = find_article(req.p('id'))
    return {'id': a['id'], 'title': a['title'], 'description': a['description']}


def r_home_strategy(req):
    rows = []
    for lst in DATA['strategyCats'].values():
        rows += article_list(str(lst[0]['id']))[:1]
    a = max(rows, key=lambda x: x['created'])
    return {k: a[k] for k in ('id', 'title', 'description', 'created', 'imgurl', 'tags', 'hits')}


def r_strategy_cats(req):
    if req.p('pageroute') not in DATA['strategyCats']:
        raise ApiError('分类不存在')
    return DATA['strategyCats'][req.p('pageroute')]


def video_list(catid, base):
    seeds, out = DATA['videos'], []
    ids = [str(c['id']) for c in DATA['videoCats']] + list(DATA['newsCats'])
    if catid not in ids:
        return []
    for i in range(12):
        vid = '%s%02d' % (catid, i + 1)  # introtext is the video's address
        out.append({'id': vid, 'title': seeds[(i + int(catid)) % len(seeds)], 'introtext': '%s/video/%s.mp4' % (base, vid),
                    'imgurl': '/img/video/%d.png' % (i % len(seeds) + 1), 'menu_id': catid})
    return out


def r_videos(req):
    rows = []
    for c in req.p('catid').split(','):
        rows += video_list(c.strip(), req.base)
    return page_of(rows, req.p('page'), req.p('num'))


def r_video(req):
    vid = req.p('id')
    for v in video_list(vid[:-2], req.base):
        if v['id'] == vid:
            return v
    raise ApiError('视频不存在')


def r_banner(req):
    cat = req.p('catid')
    return [{'id': '%s%02d' % (cat, i + 1), 'catId': cat, 'name': b['name'], 'imgurl': b['imgurl'], 'clickurl': b['clickurl'],
             'created': now_str(time.time() - i * 86400), 'ordering': str(i + 1)}
            for i, b in enumerate(x for x in DATA['banners'] if x['catid'] == cat)]


def mail_list(mtype, family):
    if mtype not in DATA['mailTypes']:
        raise ApiError('消息类型不存在')
    seeds, base, out = DATA['mails'], int(time.time()) // 3600 * 3600, []
    for i in range(DATA['perMailType']):
        m = seeds[(i + int(mtype)) % len(seeds)]
        mid = '%s%03d' % (mtype, i + 1)
        out.append({'id': mid, 'msgId': mid if family == 'sys' else '', 'title': '%s: %s' % (DATA['mailTypes'][mtype], m['title']),
                    'description': m['description'], 'created': now_str(base - i * 7200 - int(mtype) * 60), 'image': '',
                    'type': 'Content', 'ex_link': '', 'family': family})
    return out


def find_mail(mid, family):
    for m in mail_list(mid[:-3], family) if mid[:-3] in DATA['mailTypes'] else []:
        if m['id'] == mid:
            return m
    raise ApiError('消息不存在')


def r_mails(req):
    return mail_list(req.p('mailtypeid'), 'mail')


def r_mails_page(req):
    return page_of(mail_list(req.p('mailtypeid'), 'mail'), req.p('curpagenum'), req.p('pagesize'))


def r_mail(req):
    return find_mail(req.p('mailid'), 'mail')


def r_sys_msgs(req):
    need(req)
    return mail_list(req.p('msgType'), 'sys')


def r_sys_msgs_page(req):
    need(req)
    return {'dataList': page_of(mail_list(req.p('msgType'), 'sys'), req.p('currentPage'), req.p('pageSize'))}


def r_sys_msg(req):
    return find_mail(req.p('msgId'), 'sys')


def r_msg_hit(req):
    u = need(req)
    find_mail(req.p('msgId'), 'sys')
    u['read'].add(req.p('msgId'))
    return req.p('msgId')


# ---------------------------------------------------------------- calendar and data
def day_of(req, key='date'):
    t = parse_date(req.p(key)) if req.p(key) else time.time()
    return datetime.fromtimestamp(t).strftime('%Y-%m-%d')


def day_seed(day):
    return int(day.replace('-', ''))


def r_cjrl(req):
    day = day_of(req)
    out, past = [], now_str() >= day + ' 23:59:59'
    for i, c in enumerate(DATA['calendar']):
        when = '%s %s:00' % (day, c['time'])
        done = past or when <= now_str()
        out.append({'dataId': day_seed(day) % 10000 * 10 + i, 'title': c['title'], 'unit': c['unit'], 'previous': c['previous'],
                    'consensus': c['consensus'], 'actual': (c['actual'] or c['consensus']) if done else '',
                    'status_name': '已公布' if done else '未公布', 'country': c['country'], 'publictime': when, 'star': c['star']})
    return out


def cal_item(data_id):
    c = DATA['calendar']
    return c[int(data_id) % 10 % len(c)]


def r_cjrl_detail(req):
    c = cal_item(num(req.p('id'), -1))
    return {'title': c['title'], 'nextTime': (datetime.now() + timedelta(days=30)).strftime('%Y-%m-%d') + ' ' + c['time'],
            'institution': c['country'] + '统计机构', 'frequency': '每月', 'method': '公布值与预期值对比',
            'impact': '公布值高于预期利好' + c['country'] + '货币', 'paraphrase': c['title'] + '反映经济活动的变化。',
            'interpretation': '该数据是衡量%s经济的重要指标。' % c['country']}


def r_prediction(req):
    c = cal_item(num(req.p('id'), -1))
    end = datetime.fromtimestamp(parse_date(req.p('end')) or time.time())
    start = datetime.fromtimestamp(parse_date(req.p('start')) or (end - timedelta(days=365)).timestamp())
    rng, out, d = random.Random(req.p('id')), [], end
    for _ in range(24):
        if d < start:
            break
        v = num(c['consensus'], 1.0)
        out.append({'pubTime': d.strftime('%Y-%m-%d'), 'actual': '%.1f' % (v + rng.uniform(-1, 1)), 'consensus': '%.1f' % v})
        d -= timedelta(days=30)
    return out


def r_site_chart(req):
    c = cal_item(num(req.p('id'), -1))
    return {'code': 'ECO%s' % req.p('id'), 'name': c['title'], 'title': '%s %s年走势' % (c['title'], req.p('year'))}


def r_cjsj(req):
    day = day_of(req)
    return [{'eventcontent': e['eventcontent'], 'country': e['country'], 'public_time': '%s %s:00' % (day, e['time']), 'star': e['star']}
            for e in DATA['events']]


def r_jq(req):
    day = day_of(req)
    return [h for i, h in enumerate(DATA['holidays']) if (day_seed(day) + i) % 3 == 0]


def r_flash(req):
    top = int(time.time()) // 600
    max_id = min(int(num(req.p('maxId'), 0)) or top + 1, top + 1)
    out, seeds, cal = [], DATA['flash'], DATA['calendar']
    for i in range(max_id - 1, max(max_id - 21, top - 200), -1):
        t = seeds[i % len(seeds)]  # type 0: plain; content "0#0#..." marks an important one
        item = {'id': str(i), 'type': 0, 'title_content': t, 'content': ('0#0#' if i % 4 == 0 else '') + t, 'created_at': now_str(i * 600)}
        if i % 5 == 0:  # a calendar figure: time#country#title#previous#forecast#actual#star#side#unit#currency
            c = cal[i // 5 % len(cal)]
            act, u = c['actual'] or c['consensus'], c['unit']
            side = '利多' if num(act) > num(c['consensus']) else '利空' if num(act) < num(c['consensus']) else ''
            item.update(type=1, title_content=c['title'], content='#'.join(
                [c['time'], c['country'], c['title'], c['previous'] + u, c['consensus'] + u, act + u, str(c['star']), side, u, c['currency']]))
        out.append(item)
    return out


def pair(s):
    return s['name'][:2] + '/' + s['name'][2:] if len(s['code']) == 6 else s['name']


def r_touhang_now(req):
    out, syms, banks = [], list(PRICES.values()), DATA['banks']
    for i in range(2 * len(banks)):
        s, b = syms[i * 3 % len(syms)], banks[i % len(banks)]
        buy, d = i % 2 == 0, (1 if i % 2 == 0 else -1) * s['step']
        entry = rnd(s['bid'] - (5 + i * 3) * d, s['digits'])
        out.append({'bank_name': b, 'currency': pair(s), 'currency_code': s['code'], 'order_type': '买入' if buy else '卖出',
                    'order_term': ('短期', '中期', '长期')[i % 3], 'order_status': '挂单' if i % 3 == 2 else '开仓',
                    'types': '基本面' if i % 4 < 2 else '技术面', 'marketPrice': s['bid'], 'lastClose': s['lastClose'],
                    'order_data': str(entry), 'target_data': str(rnd(s['bid'] + 40 * d, s['digits'])),
                    'stop': str(rnd(s['bid'] - 30 * d, s['digits'])), 'rationale': '技术面看%s' % ('涨' if buy else '跌'),
                    'historyList': ['%s %s %s' % (now_str(time.time() - (i + 1) * 86400)[:10], '买入' if buy else '卖出', entry)],
                    'float': round((s['bid'] - entry) / s['step'] * (1 if buy else -1), 1)})
    return {'time': now_str(), 'data': out}


def r_touhang_history(req):
    start, end = parse_date(req.p('start_time')), parse_date(req.p('end_time')) or time.time()
    start = start if start is not None else end - 30 * 86400
    out, t = [], end - 86400
    for i in range(40):
        if t < start:
            break
        s = list(PRICES.values())[i % len(PRICES)]
        out.append({'bank_id': DATA['banks'][i % len(DATA['banks'])], 'currency': pair(s), 'order_type': '买入' if i % 2 else '卖出',
                    'earn_pips': float((i * 37) % 120 - 40), 'term_type': ('短期', '中期', '长期')[i % 3],
                    'types': '基本面' if i % 4 < 2 else '技术面', 'enter_time': now_str(t - 3 * 86400), 'close_time': now_str(t)})
        t -= 86400 / 2
    return out


def r_touhang_stat(req):
    hist = r_touhang_history(req)
    out = []
    for b in DATA['banks']:
        rows = [h for h in hist if h['bank_id'] == b]
        win = [h for h in rows if h['earn_pips'] > 0]
        pips = sum(h['earn_pips'] for h in rows)
        out.append({'bankName': b, 'currencyPairNum': str(len({h['currency'] for h in rows})),
                    'currencyPair': {'欧元/美元': sum(h['currency'] == '欧元/美元' for h in rows), '美元/日元': sum(h['currency'] == '美元/日元' for h in rows)},
                    'tradeNums': {'num': len(rows), 'winNum': len(win), 'loseNum': len(rows) - len(win)}, 'avgTradeLength': '3天',
                    'maxWinStreak': str(min(len(win), 3)), 'maxLoseStreak': str(min(len(rows) - len(win), 2)),
                    'maxWinEarn': str(max([h['earn_pips'] for h in rows] or [0])), 'maxLoseEarn': str(min([h['earn_pips'] for h in rows] or [0])),
                    'totalPips': str(pips), 'lastEarn': str(rows[0]['earn_pips'] if rows else 0), 'tradeTotalTime': len(rows) * 3,
                    'tradeTotalTimeInfo': '%d天' % (len(rows) * 3)})
    return out


def r_duokong(req):
    pairs = {}
    for s in PRICES.values():
        pairs[s['code']] = {'average': round(50 + (s['bid'] - s['lastClose']) / s['step'] % 40, 2)}
    return {'data': {'pairs': pairs}}


def r_history_data(req):
    code = req.p('code') or 'ECO'
    end = parse_date(req.p('searchTime')) or time.time()
    start = parse_date(req.p('filterTime')) or end - 365 * 86400
    if start > end:
        start, end = end, start
    rng, out, t = random.Random(code), [], start
    v = 50.0 + rng.random() * 10
    for _ in range(60):
        if t > end:
            break
        v += rng.uniform(-1, 1)
        out.append([float(int(t) * 1000), round(v, 2)])
        t += max((end - start) / 60.0, 86400)
    return out


def r_show_wh(req):
    return dict(DATA['showWh'], version=req.path.rsplit('/', 1)[-1][:-5])


def r_bank_branch(req):
    q = req.p('query')
    if not req.p('ak'):
        return Raw(json.dumps({'status': 101, 'message': 'AK参数不存在', 'results': []}, ensure_ascii=False).encode())
    region = req.p('region') or '北京'
    res = [{'name': '%s%s%s' % (q, region, b), 'address': '%s市%s路%d号' % (region, b[:2], 10 + i * 7)} for i, b in enumerate(DATA['branches'])]
    return Raw(json.dumps({'status': 0, 'message': 'ok', 'results': res if q else []}, ensure_ascii=False).encode())


class Result(object):
    def __init__(self, value=None, message=''):
        self.value, self.message = value, message


ROUTES = {
    '/tw/user/login': r_login, '/tw/user/free-login': r_free_login, '/tw/user/register': r_register,
    '/tw/user/jpush/registrationId': r_jpush, '/tw/user/jpush/registrationId/del': r_jpush, '/tw/user/jpush/login': r_one_key,
    '/tw/sms/captcha/code': r_code, '/device/register': r_device, '/tw/user/setPassword': r_set_pwd,
    '/tw/user/mobile/reset': r_mobile_reset, '/tw/user/mt4-password/reset': r_mt4_reset, '/tw/user/resetPassword': r_reset_pwd,
    '/tw/api/getPayMoneySetting': lambda r: DATA['moneySettings'], '/tw/user/chat_no': lambda r: DATA['chatNo'],
    '/tw/user/findUserDetail': r_user_detail, '/funds/deposit/apply': r_deposit, '/funds/deposit/get-payments': lambda r: DATA['payments'],
    '/funds/withdraw/get-config': lambda r: DATA['withdrawConfig'], '/funds/withdraw/apply': r_withdraw,
    '/funds/withdraw/cancel': r_withdraw_cancel, '/place/v2/search': r_bank_branch, '/tw/user/updateBankInfo': r_bank,
    '/tw/user/encrypt': r_encrypt, '/tw/user/v2/realname': r_realname, '/tw/user/addExtraAttend': r_attend,
    '/tw/user/update-nickname': r_nickname, '/tw/user/email/update': r_email, '/tw/user/updateHit': r_msg_hit,
    '/tw/user/findMessages': r_sys_msgs, '/tw/user/findMessages2': r_sys_msgs_page, '/tw/user/findMessage': r_sys_msg,
    '/query/marketInfo': r_market_info, '/query/quotation': r_quotation, '/query/timeline': r_timeline, '/query/kline': r_kline,
    '/trades/queryTradingAccount': r_account, '/trades/queryOpenOrder': lambda r: orders_query(r, False),
    '/trades/queryLimitOrder': lambda r: orders_query(r, True), '/trades/queryHistoryOrder': r_history,
    '/trades/queryHistoryOrderPage': r_history_page, '/trades/order': r_order, '/trades/close': r_close, '/trades/cancel': r_cancel,
    '/trades/modify': r_modify, '/trades/analysis': r_analysis, '/funds/queryFunds': r_funds, '/pay/deposit': r_pay_page,
    '/api/getapptopbanner': r_banner, '/api/getnewslist': r_news_list, '/api/getnewsdetail': r_news_detail,
    '/api/getvideolist': r_videos, '/api/getvideocenterlist': r_videos, '/api/getvideocategory': lambda r: DATA['videoCats'],
    '/api/getstrategycategory': r_strategy_cats, '/api/gethomestrategy': r_home_strategy, '/api/getvideo': r_video,
    '/api/getmaillist': r_mails, '/api/getmail': r_mail, '/api/getmaillistpage': r_mails_page,
    '/economic/getEconomics': r_cjrl, '/economic/getHolidayInfo': r_jq, '/economic/jiedu/getInterpretationEconomic': r_cjrl_detail,
    '/economic/jiedu/getPubPrediction': r_prediction, '/economic/jiedu/getSiteChartInfoByDataId': r_site_chart,
    '/economic/getFinancialEvents': r_cjsj, '/economic/getFlash': r_flash, '/economic/getEfxNews': r_touhang_now,
    '/economic/getBanksHistory': r_touhang_history, '/economic/getBankerCount': r_touhang_stat,
    '/economic/dc/getSecondData': r_duokong, '/economic/jiedu/getHistoryData': r_history_data,
    '/other/profit.json': lambda r: {'channels': DATA['channels']},
}
for _p in ('avatar', 'upload-img/bankcard-front', 'upload-img/idcard-hand', 'upload-img/idcard-front', 'upload-img/idcard-behind'):
    ROUTES['/tw/user/%s/upload-full' % _p] = r_upload


def route(path):
    if path in ROUTES:
        return ROUTES[path]
    if path.startswith('/apps/profiles/') and path.endswith('.json'):
        return r_show_wh
    if path.startswith('/uploads/'):
        return r_uploaded
    return None


# ---------------------------------------------------------------- http plumbing
def parse_multipart(body, ctype):
    m = re.search(r'boundary="?([^";]+)"?', ctype)
    fields, files = {}, {}
    if not m:
        return fields, files
    for part in body.split(b'--' + m.group(1).encode())[1:51]:
        head, _, data = part.partition(b'\r\n\r\n')
        if not _:
            continue
        data = data[:-2] if data.endswith(b'\r\n') else data
        h = head.decode('utf-8', 'replace')
        name = re.search(r'name="([^"]*)"', h)
        ct = re.search(r'(?i)content-type:\s*(\S+)', h)
        if name is None:
            continue
        if 'filename=' in h or (ct and not ct.group(1).startswith('text/')):
            files[name.group(1)] = (ct.group(1) if ct else 'application/octet-stream', data)
        else:
            fields[name.group(1)] = data.decode('utf-8', 'replace')
    return fields, files


class Req(object):
    def __init__(self, path, params, files, user, base):
        self.path, self.params, self.files, self.user, self.base = path, params, files, user, base

    def p(self, key):
        return self.params.get(key) or ''


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'
    server_version = 'StandIn/1.0'

    def log_message(self, fmt, *args):
        if self.server.verbose:
            sys.stderr.write('%s %s\n' % (self.log_date_time_string(), fmt % args))

    def do_GET(self):
        self.serve()

    def do_POST(self):
        self.serve()

    def serve(self):
        u = urlsplit(self.path.encode('latin-1', 'replace').decode('utf-8', 'replace'))
        path = re.sub(r'/+', '/', u.path).rstrip('/') or '/'
        if path == WS_PATH and 'websocket' in (self.headers.get('Upgrade') or '').lower():
            return self.websocket()
        length = int(self.headers.get('Content-Length') or 0)
        if length > MAX_BODY:
            return self.reply(413, b'{"success":0,"message":"too large"}', 'application/json')
        body = self.rfile.read(length) if length else b''
        params = {k: v[-1] for k, v in parse_qs(u.query, keep_blank_values=True).items()}
        ctype, files = self.headers.get('Content-Type') or '', {}
        if ctype.startswith('application/x-www-form-urlencoded'):
            params.update({k: v[-1] for k, v in parse_qs(body.decode('utf-8', 'replace'), keep_blank_values=True).items()})
        elif ctype.startswith('multipart/'):
            fields, files = parse_multipart(body, ctype)
            params.update(fields)
        fn = route(path)
        if fn is None:
            return self.reply(404, json.dumps({'success': 0, 'errCode': 404, 'message': '接口不存在: ' + path}, ensure_ascii=False).encode(), 'application/json; charset=utf-8')
        host = self.headers.get('Host') or '127.0.0.1:%d' % self.server.server_port
        req = Req(path, params, files, auth(self.headers), 'http://' + host)
        try:
            with LOCK:
                out = fn(req)
            if isinstance(out, Raw):
                return self.reply(out.status, out.body, out.ctype, req)
            res = out if isinstance(out, Result) else Result(out)
            doc = {'success': 1, 'errCode': 0, 'message': res.message or '成功', 'value': res.value}
        except ApiError as e:
            doc = {'success': 0, 'errCode': e.code, 'message': str(e), 'value': None}
        except Exception as e:  # a bug in a handler still answers in the app's format
            doc = {'success': 0, 'errCode': 500, 'message': '服务器错误: %s' % e, 'value': None}
            sys.stderr.write('ERROR %s: %r\n' % (path, e))
        self.reply(200, json.dumps(doc, ensure_ascii=False).encode(), 'application/json; charset=utf-8', req)

    def reply(self, status, body, ctype, req=None):
        self.send_response(status)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        if req is not None and req.user is not None:
            self.send_header('x-auth-token', req.user.get('session') or new_session(req.user))
        self.end_headers()
        self.wfile.write(body)

    def websocket(self):
        key = self.headers.get('Sec-WebSocket-Key')
        if not key:
            return self.reply(400, b'missing key', 'text/plain')
        accept = base64.b64encode(hashlib.sha1((key + '258EAFA5-E914-47DA-95CA-C5AB0DC85B11').encode()).digest()).decode()
        self.send_response(101, 'Switching Protocols')
        self.send_header('Upgrade', 'websocket')
        self.send_header('Connection', 'Upgrade')
        self.send_header('Sec-WebSocket-Accept', accept)
        self.end_headers()
        self.wfile.flush()
        self.close_connection = True
        sock, wanted = self.connection, None
        sock.settimeout(5)
        deadline = time.time() + self.server.ws_seconds
        try:
            while time.time() < deadline and not self.server.stopping.is_set():
                with LOCK:
                    msg = [quote(s) for s in PRICES.values() if wanted is None or s['code'] in wanted]
                send_frame(sock, 1, json.dumps(msg, ensure_ascii=False).encode())
                end = time.time() + 1.0
                while time.time() < end:
                    r, _, _ = select.select([sock], [], [], max(0.0, end - time.time()))
                    if not r:
                        break
                    op, data = read_frame(sock)
                    if op == 8:
                        send_frame(sock, 8, data[:2] if data else b'')
                        return
                    if op == 9:
                        send_frame(sock, 10, data)
                    elif op == 1:
                        codes = [c for c in re.split(r'[,\s"\[\]]+', data.decode('utf-8', 'replace')) if c in PRICES]
                        wanted = set(codes) or None
        except (OSError, ValueError):
            pass


def send_frame(sock, opcode, payload):
    n = len(payload)
    head = bytes([0x80 | opcode])
    if n < 126:
        head += bytes([n])
    elif n < 65536:
        head += bytes([126]) + struct.pack('>H', n)
    else:
        head += bytes([127]) + struct.pack('>Q', n)
    sock.sendall(head + payload)


def recv_exact(sock, n):
    buf = b''
    while len(buf) < n:
        chunk = sock.recv(min(n - len(buf), 65536))
        if not chunk:
            raise ValueError('closed')
        buf += chunk
    return buf


def read_frame(sock):
    h = recv_exact(sock, 2)
    n = h[1] & 0x7F
    if n == 126:
        n = struct.unpack('>H', recv_exact(sock, 2))[0]
    elif n == 127:
        n = struct.unpack('>Q', recv_exact(sock, 8))[0]
    if n > 1 << 20:
        raise ValueError('frame too large')
    mask = recv_exact(sock, 4) if h[1] & 0x80 else b'\0\0\0\0'
    data = recv_exact(sock, n)
    return h[0] & 0x0F, bytes(b ^ mask[i % 4] for i, b in enumerate(data))


def main():
    ap = argparse.ArgumentParser(description=__doc__)
    ap.add_argument('--port', type=int, default=0)
    ap.add_argument('--data', default=os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data.json'))
    ap.add_argument('--ws-seconds', type=int, default=3600, help='longest life of one quote socket')
    ap.add_argument('--verbose', action='store_true')
    a = ap.parse_args()
    with open(a.data, encoding='utf-8') as f:
        DATA.update(json.load(f))
    init_prices()
    for d in DATA.get('users', []):
        create_user(d['phone'], d['name'], d['password'])
    srv = ThreadingHTTPServer(('127.0.0.1', a.port), Handler)
    srv.daemon_threads = True
    srv.verbose, srv.ws_seconds, srv.stopping = a.verbose, a.ws_seconds, threading.Event()
    for d in DATA.get('certifiedUsers', []):
        create_user(d['phone'], d['name'], d['password']).update(d['profile'])
    threading.Thread(target=ticker, args=(srv.stopping,), daemon=True).start()
    print('PORT %d' % srv.server_port, flush=True)
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        srv.stopping.set()
        srv.server_close()


if __name__ == '__main__':
    main()
